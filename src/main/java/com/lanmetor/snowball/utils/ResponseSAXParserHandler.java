package com.lanmetor.snowball.utils;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Simple parser class to parse the responses XML file
 */
public class ResponseSAXParserHandler extends DefaultHandler
{
	private String response;
	private ArrayList<String> arrayResponse;
	
	public ResponseSAXParserHandler()
	{
		
	}

	@Override
	public void startDocument () throws SAXException 
	{ 
		arrayResponse = new ArrayList<String>();
	} 
		
	@Override
	public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException 
	{
		// Reset at every element start, so only text after the last opening tag reaches the stored
		// response.
		response = "";
	}      
	
	@Override
	public void endElement(String namespaceURI, String lName, String qName) throws SAXException 
	{
		super.endElement(namespaceURI, lName, qName);
		if (qName.equals("response"))
			arrayResponse.add(response.trim());
	}       

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		// Text may arrive in several chunks per element; chunks are appended whole and trimmed at the end.
		response += new String(ch, start, length);
	}
	
	public ArrayList<String> getResponseArray()
	{		
		return arrayResponse;
	}
}
