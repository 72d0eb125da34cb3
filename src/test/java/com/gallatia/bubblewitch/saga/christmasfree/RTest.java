/*
 * Robolectric tests check the generated resource class against the packaged resources. The
 * manifest's icon and banner must point at the expected drawables. The ids helper gathers one
 * resource type's field values, checking each name, and the tests then load every drawable and
 * open every raw file.
 */
package com.gallatia.bubblewitch.saga.christmasfree;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	//each field names the resource of its own type and name, and none follows the last
	private List<Integer> ids(Class<?> type) throws Exception
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (Field f : type.getFields())
		{
			// Passing null works because the fields read are static ints.
			int id = f.getInt(null);
			ids.add(id);
			assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
		}
		// Probing one past the highest id confirms no unnamed resource follows. An empty class
		// makes Collections.max throw NoSuchElementException instead.
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(Collections.max(ids) + 1));
		return ids;
	}

	@Test
	public void manifestNamesIconAndBanner()
	{
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void everyDrawableLoads() throws Exception
	{
		for (int id : ids(R.drawable.class))
			assertNotNull(res.getDrawable(id, null));
	}

	@Test
	public void everyRawFileOpens() throws Exception
	{
		for (int id : ids(R.raw.class))
			res.openRawResource(id).close();
	}
}
