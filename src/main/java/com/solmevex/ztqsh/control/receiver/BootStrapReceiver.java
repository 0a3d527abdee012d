/*
 * Starts the main activity in a new task whenever a broadcast arrives and j.a returns true for the
 * arguments "root" and "start".
 */
package com.solmevex.ztqsh.control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solmevex.lib.lib_pcs_v3.a.c.j;
import com.solmevex.ztqsh.view.activity.ActivityMain;

/**
 * 启动器，开机启动
 * 
 */
public class BootStrapReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (j.a(context, "root", "start"))
		{
			Intent mainIntent = new Intent(context, ActivityMain.class);
			// A receiver's context is not an activity, so Android needs this flag to start an
			// activity from it.
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(mainIntent);
		}
	}

}
