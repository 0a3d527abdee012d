// Stand-in for the maker's library: reads a boolean setting.
package com.solmevex.lib.lib_pcs_v3.a.c;

import android.content.Context;

public class j
{
	public static boolean a(Context context, String name, String key)
	{
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, true);
	}
}
