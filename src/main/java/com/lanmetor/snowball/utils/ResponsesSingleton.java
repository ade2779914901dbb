/*
 * Loads one language's response strings from an XML asset once and hands out random picks. The
 * constructor parses the asset with ResponseSAXParserHandler and caches the list and its size;
 * getInstance builds the instance on its first call, and getRandomMessage draws an index below the
 * cached size.
 */
package com.lanmetor.snowball.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class ResponsesSingleton 
{
	private int messages;	
	private ArrayList<String> arrayMessages;
	
	private static ResponsesSingleton instance = null;
		
	private ResponsesSingleton(Context context) 
	{
		this.arrayMessages = readXML(context);
		this.messages = arrayMessages.size();
	}

	public static ResponsesSingleton getInstance(Context context) 
	{
		// The context is used only on the first call; later calls return the existing instance and
		// ignore the argument.
		if (null == instance)
		{
			instance = new ResponsesSingleton(context);
		}
		
		return instance;
	}
	
	public String getRandomMessage()
	{
		return arrayMessages.get(getMessageRandomNumber());
	}
	
	public int getMessageNumber()
	{
		return this.messages;
	}
	
	private ArrayList<String> readXML(Context context) 
	{
		ArrayList<String> arrayMessage = null;		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		
		try (InputStream in = context.getAssets().open(getXMLPath()))
		{			
			SAXParser sp = spf.newSAXParser();			
			ResponseSAXParserHandler sxp = new ResponseSAXParserHandler();
			
			sp.parse(in, sxp);			
			arrayMessage = sxp.getResponseArray();	
		}
		
        catch(Exception e) 
		{
            e.printStackTrace();
        }
		
		return arrayMessage;		
	}
	
	private String getXMLPath()
	{
		String path = "xml/";
		Locale currentLocale = Locale.getDefault();
		
		// A Spanish default locale gives "xml/es_responses.xml"; every other language gives
		// "xml/en_responses.xml".
		if (currentLocale.getLanguage().equals("es"))
		{
			path += "es_responses.xml";
		}
		else
		{
			path += "en_responses.xml";
		}
		
		return path;
	}
	
	private int getMessageRandomNumber()
	{
		Random randomGenerator = new Random();	
		// Yields 0 to messages-1, so at least one response is needed, because nextInt throws when
		// messages is 0.
		return randomGenerator.nextInt(messages);
	}
}
