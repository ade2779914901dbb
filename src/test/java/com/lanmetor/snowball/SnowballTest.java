/*
 * Robolectric tests that the response list follows the device language and that the activity shows
 * one of those responses at start. Each test first calls useLanguage, which sets the default
 * locale and then drops the cached responses object. That order matters: the next getInstance call
 * happens after the locale change. assertResponses and the start test then compare against the
 * fixed English or Spanish lists.
 */
package com.lanmetor.snowball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmetor.snowball.utils.ResponsesSingleton;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnowballTest
{
	private static final List<String> ENGLISH = Arrays.asList("Yes", "No", "Maybe", "Ask again later", "Without a doubt");
	private static final List<String> SPANISH = Arrays.asList("Sí", "Claro que no", "Quizás", "Pregunta más tarde");

	private static void useLanguage(String language) throws Exception
	{
		Locale.setDefault(new Locale(language));
		// Resets the private static field named instance, so a responses object cached by an
		// earlier test is not reused under the new locale.
		Field instance = ResponsesSingleton.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private static void assertResponses(List<String> expected)
	{
		ResponsesSingleton responses = ResponsesSingleton.getInstance(RuntimeEnvironment.getApplication());
		// A matching count plus one random draw found in the list; one draw does not prove that
		// every message is in the list.
		assertEquals(expected.size(), responses.getMessageNumber());
		assertTrue(expected.contains(responses.getRandomMessage()));
	}

	@Test
	public void spanishPhoneGetsSpanishResponses() throws Exception
	{
		useLanguage("es");
		assertResponses(SPANISH);
	}

	@Test
	public void englishPhoneGetsEnglishResponses() throws Exception
	{
		useLanguage("en");
		assertResponses(ENGLISH);
	}

	@Test
	public void startShowsAResponse() throws Exception
	{
		useLanguage("en");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The content frame holds the view passed to setContentView, so child 0 is the TextView
		// that MainActivity created.
		TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(ENGLISH.contains(text.getText().toString()));
	}
}
