// Stand-in for AndroidX AppCompat's AlertDialog (not served here): a plain platform Dialog showing the given view.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AlertDialog extends Dialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the dialog's view. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Creates the dialog with the view as its content. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            // The view becomes the whole content here; AppCompat's dialog wraps it with title and
            // button areas.
            dialog.setContentView(view);
            return dialog;
        }
    }
}
