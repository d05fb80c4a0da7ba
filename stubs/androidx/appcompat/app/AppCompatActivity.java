// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat:appcompat), which the
// AndroidUtilCode AAR's UtilsTransActivity extends: ToastUtils loads it when it checks the overlay
// permission. The real AAR isn't on the class path (its resources don't link against API 29);
// the framework Activity serves the calls UtilsTransActivity makes.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
