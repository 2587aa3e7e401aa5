// Replaces the support library's AppCompatActivity, which no registry here serves.
package android.support.v7.app;

/**
 * This is a plain Activity, with no app-compat delegate, unlike the support library.
 */
public class AppCompatActivity extends android.app.Activity {
}
