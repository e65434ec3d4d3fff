/*
 * A started-only service: onBind returns null, so bind requests get no binder.
 */
package com.telbenex.launcher.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NoBindService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
