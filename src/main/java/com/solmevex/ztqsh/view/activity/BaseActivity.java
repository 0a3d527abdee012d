/*
 * Base activity that lets subclasses set the text of the tvTitle view in their content layout.
 */
package com.solmevex.ztqsh.view.activity;

import android.app.Activity;
import android.widget.TextView;

import com.solmevex.ztqsh.R;

public class BaseActivity extends Activity {

    /**
     * Throws NullPointerException if the current layout has no tvTitle view, because findViewById
     * then returns null.
     */
    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.tvTitle)).setText(text);
    }
}
