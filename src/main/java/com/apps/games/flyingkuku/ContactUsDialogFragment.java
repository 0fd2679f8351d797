/*
 * Dialog that takes a problem description from the user and hands it to an email app, together
 * with the app version, device details and a file of this process's log lines. The log file is
 * written by collectLog when the dialog is created, before the user types anything. Any exception
 * while sending is swallowed.
 */
package com.apps.games.flyingkuku;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class ContactUsDialogFragment extends DialogFragment {

    private SharedPreferences prefs;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog);
        Log.e("Mlog", "\n\n--------Extracting locg files---\n\n");
        // Collects the log once per dialog creation; the send click attaches this same file.
        final File file = collectLog(getActivity());
        builder.setTitle(R.string.contact);
        builder.setCancelable(false);
        final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_contact_us, null);
        final EditText text = dialogview.findViewById(R.id.issueText);
        // getButton returns a button only after show, so these listeners are placeholders and the
        // real positive handler is set below.
        builder.setPositiveButton("SEND EMAIL", (dialog, which) -> {
        });
        builder.setNegativeButton(android.R.string.cancel, (dd, ww) -> {

        });
        builder.setView(dialogview);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Replaces the default click handling so the dialog stays open when the text is empty
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                if (TextUtils.isEmpty(text.getText().toString())) {
                    text.setError("Please Write something");
                    return;
                }
                String versionDescription = "App Version: ";
                try {
                    // Builds "App Version: name-code", for example versionName 1.2 and versionCode
                    // 12 give "App Version: 1.2-12". If the package lookup fails, the text stays
                    // "App Version: " with no newline.
                    versionDescription += getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName + "-";
                    versionDescription += getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode + "\n";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                versionDescription += "Device: " + ContactUsDialogFragment.deviceInfo() + "\n";

                versionDescription += "\n Explain your problem here: \n\n" + text.getText().toString() + "\n";

                // Subject and body are URI-encoded so that spaces and newlines survive in the
                // mailto link.
                final String mailto = "mailto:support@mail.example" +
                        "?subject=" + Uri.encode("StepyBird Contact Support") +
                        "&body=" + Uri.encode(versionDescription);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse(mailto));
                // Attaches the log file only when it exists.
                if (file.exists())
                    emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                try {
                    startActivity(emailIntent);
                } catch (Exception ex) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "No Application Found for sending mail", Toast.LENGTH_SHORT).show();
                }
                // Dismisses after the attempt, including when no mail app was found and a toast
                // was shown.
                dialog.dismiss();
            } catch (final Exception ignored) {

            }
        });
        return dialog;

    }

    public static String deviceInfo() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;
        // Avoids repeating the maker. For manufacturer "Acme", model "Acme X1" gives "Acme X1",
        // while model "X1" on SDK 30 gives "Acme X1, 30"; the first form has no SDK number.
        if (model.startsWith(manufacturer))
            return model;
        else
            return manufacturer + " " + model + ", " + version;
    }

    /**
     * Appends this process's logcat lines to appLog.txt in the external cache dir, then clears logcat.
     */
    public static File collectLog(Context context) {
        File outputFile = new File(context.getExternalCacheDir(), "appLog.txt");
        if (!outputFile.exists())
            try {
                outputFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        final int pid = android.os.Process.myPid();
        try {

            // The -d option dumps the current log and exits, so readLine reaches the end of the
            // stream.
            final Process process = Runtime.getRuntime().exec("logcat -d -v threadtime *:*");
            final BufferedReader reader = new BufferedReader(new
                    InputStreamReader(process.getInputStream()));
            final StringBuilder log = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Keeps a line when the pid's digits appear anywhere in it, not only in the pid
                // column.
                if (line.contains(String.valueOf(pid))) {
                    log.append(line).append("\n");
                }
            }
            process.destroy();
            // Opens in append mode, so text from earlier calls stays in the file.
            try (FileWriter writer = new FileWriter(outputFile, true)) {
                writer.write(log.toString());
            }
        } catch (Exception e) {
        }
        // Clears logcat even when reading failed, so the next call sees only newer lines.
        try {
            Runtime.getRuntime().exec("logcat -c");
        } catch (Exception ex) {

        }
        // Returned even when creation or writing failed; the send handler checks exists before
        // attaching it.
        return outputFile;
    }
}
