package com.zalvinor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

	 protected boolean _active = true;
	 protected int _splashTime = 2000; // time to display the splash screen in ms
	 protected volatile boolean _left = false; // set once the splash screen is destroyed

	 public static int current = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "208316244", true);
	    
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Polls every 100 ms until _splashTime elapses: 2000 ms gives 20 sleeps.
                    // Clearing _active ends the wait early.
                    while(_active && (waited < _splashTime)) {
                        sleep(100);
                        if(_active) {
                            waited += 100;
                        }
                    }
                } catch(InterruptedException e) {
                    // do nothing
                } finally {
                	
                       // Placed in finally so that Story still opens and the splash closes even
                       // when the sleep is interrupted, unless the splash screen has been left.
                       if(!_left) {
                           startActivity(new Intent(MainActivity.this, Story.class));
                           finish();
                       }
                 
                }
            }
        };
        splashThread.start();

  	  }

	@Override
	protected void onDestroy() {
		_left = true;
		_active = false;
		super.onDestroy();
	}


}
