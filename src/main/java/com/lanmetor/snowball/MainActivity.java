/*
 * Shows one randomly picked response as the whole screen, using a single TextView as the
 * activity's content view.
 */
package com.lanmetor.snowball;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lanmetor.snowball.utils.ResponsesSingleton;

public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(ResponsesSingleton.getInstance(this).getRandomMessage());
		setContentView(text);
	}
}
