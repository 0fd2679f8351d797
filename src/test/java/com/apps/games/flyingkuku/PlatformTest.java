/*
 * Calls the launcher's platform entry points directly, without playing, and checks what Android
 * records: activities started plainly or for a result, dialogs shown or dismissed, coloured text
 * spans, and log lines from analytics and the game services. Each test launches a fresh activity.
 * Clicks drain the main looper so that posted work runs before the checks. Remote-config behaviour
 * is steered through system properties, which the update test sets and clears again in a finally
 * block.
 */
package com.apps.games.flyingkuku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import java.time.Duration;

/** The platform services the game calls on AndroidLauncher: dialogs, intents and logged events. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PlatformTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the launcher comes
     * back fully on screen.
     */
    private static AndroidLauncher launch() {
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    private static void click(View button) {
        button.performClick();
        // A click may post work to the main looper; idling runs that work before the test looks at
        // dialogs or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless a dialog is showing now; the unchecked cast lets callers take the dialog as any
     * Dialog subtype.
     */
    private static <D extends Dialog> D shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return (D) dialog;
    }

    /**
     * Unlike GameTest.logged, this matches the tag exactly and only needs one matching line.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals(tag) && item.msg.contains(text))
                return true;
        return false;
    }

    private static void signOut(Activity activity) {
        // Called in finally as well, so a test that signs in leaves no account behind for the next
        // one.
        GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build()).signOut();
    }

    /** rateApp, then Issue on the rate dialog: the contact form's dialog. */
    private static AlertDialog openContactForm(AndroidLauncher launcher) {
        launcher.rateApp();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_issue));
        // The contact form is a fragment found by its tag; its dialog exists once the fragment is
        // shown.
        DialogFragment form = (DialogFragment) launcher.getFragmentManager().findFragmentByTag("ContactUsDialogFragment");
        return (AlertDialog) form.getDialog(); // null form: not added
    }

    @Test
    public void leaderboardSignsInFirstThenOpens() {
        AndroidLauncher launcher = launch();
        signOut(launcher);
        try {
            launcher.showLeaderboard();
            IntentForResult signIn = shadowOf(launcher).getNextStartedActivityForResult();
            // While signed out, the leaderboard call first starts the sign-in intent with request
            // code 1000.
            assertTrue(signIn.requestCode == 1000 && GoogleSignInClient.ACTION_SIGN_IN.equals(signIn.intent.getAction()));
            // A cancelled sign-in leaves no account, logs onDisconnected() and starts nothing
            // else.
            launcher.onActivityResult(1000, Activity.RESULT_CANCELED, null);
            assertNull(GoogleSignIn.getLastSignedInAccount(launcher));
            assertTrue(logged("AndroidGame", "onDisconnected()"));
            assertNull(shadowOf(launcher).getNextStartedActivityForResult());
            // A successful result carrying a name and email signs in, then starts the leaderboard
            // with request code 9004 and the leaderboard id from string resources.
            launcher.onActivityResult(1000, Activity.RESULT_OK, new Intent()
                    .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Kuku").putExtra(GoogleSignIn.EXTRA_EMAIL, "kuku@mail.example"));
            assertEquals("kuku@mail.example", GoogleSignIn.getLastSignedInAccount(launcher).getEmail());
            IntentForResult board = shadowOf(launcher).getNextStartedActivityForResult();
            assertTrue(board.requestCode == 9004 && LeaderboardsClient.ACTION_SHOW_LEADERBOARD.equals(board.intent.getAction()));
            assertEquals(launcher.getString(R.string.StepyBirdScores_Leaderboard),
                    board.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        } finally {
            signOut(launcher);
        }
    }

    @Test
    public void rateDialogColoursItsWordsAndItsButtonsWork() {
        AndroidLauncher launcher = launch();
        launcher.rateApp();
        Dialog rate = shownDialog();
        assertColoured(rate.findViewById(R.id.para1), "happy", Color.parseColor("#669900"));
        assertColoured(rate.findViewById(R.id.para2), "unhappy", Color.RED);
        // The happy button closes the dialog and opens the app's store page; cancel closes it and
        // starts nothing.
        click(rate.findViewById(R.id.button_hppy));
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.apps.games.flyingkuku", shadowOf(launcher).getNextStartedActivity().getDataString());
        launcher.rateApp();
        click((rate = shownDialog()).findViewById(R.id.cancel));
        assertFalse(rate.isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Choosing Issue on a reopened rate dialog must bring up the contact form.
        assertTrue(openContactForm(launcher).isShowing());
    }

    /**
     * Requires exactly one ForegroundColorSpan in the text, of the given colour and covering
     * exactly the given word; text that is not Spanned fails at the cast.
     */
    private static void assertColoured(TextView view, String word, int colour) {
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertTrue(spans.length == 1 && spans[0].getForegroundColor() == colour);
        assertEquals(word, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void contactFormNeedsTextThenMailsVersionDeviceAndText() {
        AndroidLauncher launcher = launch();
        AlertDialog form = openContactForm(launcher);
        EditText text = form.findViewById(R.id.issueText);
        // Sending empty text sets an error on the field, keeps the form open and starts no mail.
        click(form.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(text.getError());
        assertTrue(form.isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The & and ? must survive encoding into the mailto data, which is why the body is read
        // back through Uri.decode.
        text.setText("The bird & the pipes?");
        click(form.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent mail = shadowOf(launcher).getNextStartedActivity();
        assertTrue(Intent.ACTION_SENDTO.equals(mail.getAction()) && "mailto".equals(mail.getData().getScheme()));
        assertTrue(mail.hasExtra(Intent.EXTRA_STREAM)); // the collected log file
        String body = Uri.decode(mail.getDataString());
        assertTrue(body, body.contains("App Version: 1.0-1"));
        // deviceInfo is called here too, so the check holds whatever device Robolectric reports.
        assertTrue(body, body.contains("Device: " + ContactUsDialogFragment.deviceInfo()));
        assertTrue(body, body.contains("The bird & the pipes?"));
        assertFalse(form.isShowing());
    }

    @Test
    public void quitDialogNoKeepsPlayingYesFinishes() {
        AndroidLauncher launcher = launch();
        // No closes the dialog without finishing the activity.
        launcher.showQuitDialog();
        AlertDialog quit = shownDialog();
        click(quit.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(quit.isShowing());
        assertFalse(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the game's create runs
        // Once the game exists, Back must bring the quit dialog up again, and Yes then finishes
        // the activity.
        assertTrue(launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void shareOpensAChooserWithTheScoreOrThePlainMessage() {
        AndroidLauncher launcher = launch();
        // true puts the score into the message; false sends the plain invitation with no number.
        launcher.share(true, 42);
        assertTrue(sharedText(launcher).contains("I have scored 42 in Stepy Bird"));
        launcher.share(false, 42);
        String plain = sharedText(launcher);
        assertTrue(plain.contains("Play this Arcade Game Stepy Bird") && !plain.contains("42"));
    }

    private static String sharedText(AndroidLauncher launcher) {
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Taking the intent off Robolectric's queue means each share is read once; the text itself
        // sits inside the chooser's EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The system properties this test sets before each launch to steer remote config: the offered
     * version code, whether the update is forced, and whether the fetch fails.
     */
    private static final String VERSION = "remoteconfig.force_update_current_version_code",
            FORCE = "remoteconfig.force_update_required", FAIL = "remoteconfig.fail";

    @Test
    public void updateDialogOnlyForANewerVersionCode() {
        try {
            // Offering version code 1 shows no dialog, and neither does 2 with a failing fetch; 2
            // with a working fetch does.
            System.setProperty(VERSION, "1");
            launch();
            assertNull(ShadowDialog.getLatestDialog());
            System.setProperty(FAIL, "true");
            System.setProperty(VERSION, "2");
            launch();
            assertNull(ShadowDialog.getLatestDialog());
            System.clearProperty(FAIL);
            launch();
            AlertDialog update = shownDialog();
            Button cancel = update.getButton(DialogInterface.BUTTON_NEGATIVE);
            // When the update is not forced, the dialog shows Cancel, and its positive button
            // closes it and opens the rate dialog, which is recognised by its happy button.
            assertTrue(cancel.isShown() && "Cancel".equals(cancel.getText().toString()));
            click(update.getButton(DialogInterface.BUTTON_POSITIVE));
            assertFalse(update.isShowing());
            assertNotNull(shownDialog().findViewById(R.id.button_hppy));
            System.setProperty(FORCE, "true");
            launch();
            update = shownDialog();
            // When forced, Cancel is hidden and the positive button leaves the update dialog
            // showing, while the rate dialog still opens.
            assertFalse(update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
            click(update.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(update.isShowing());
            assertNotNull(shownDialog().findViewById(R.id.button_hppy));
        } finally {
            for (String key : new String[] {VERSION, FORCE, FAIL})
                System.clearProperty(key);
            FirebaseRemoteConfig.getInstance().fetch();
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
    }

    @Test
    public void analyticsLogsEventsClicksAndPlayTime() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // trackEvent logs the value under its own event name; trackClick("Rate") comes out as a
        // RateClick event holding Rate.
        controller.get().trackEvent("RecentScores", "12");
        controller.get().trackClick("Rate");
        assertTrue(logged("FirebaseAnalytics", "event RecentScores Bundle[{RecentScores=12}]"));
        assertTrue(logged("FirebaseAnalytics", "event RateClick Bundle[{RateClick=Rate}]"));
        assertFalse(logged("FirebaseAnalytics", "event GamePlayTime"));
        // Play time is logged when the activity is destroyed and not before.
        controller.destroy();
        assertTrue(logged("FirebaseAnalytics", "event GamePlayTime"));
    }
}
