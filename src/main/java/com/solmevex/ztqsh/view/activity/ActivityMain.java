/*
 * An empty activity whose only behavior is the title setter it inherits from BaseActivity.
 */
package com.solmevex.ztqsh.view.activity;

public class ActivityMain extends BaseActivity {
}
