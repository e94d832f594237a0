package unnamed;

import android.app.Activity;

/** The base Activity of the app's screens. */
public class BaseActivity extends Activity {
}
