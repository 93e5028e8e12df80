/*
 * Starts one activity chosen by kind. Kinds 0, 4 and 5 open the first web address, 1 and any
 * unlisted value open the second, 2 opens the system accessibility settings, and 3 opens the voice
 * input settings. Each call builds a fresh Intent and starts it from the stored context.
 */
package app.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

public final class IntentLauncher implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * The constructor order is context, then kind.
     */
    public IntentLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An ACTION_VIEW intent with a web Uri goes to whichever app the system resolves
                // for that address.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev")));
                break;
            case 1:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")));
                break;
            case 2:
                this.context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                break;
            case 3:
                // Only this branch catches ActivityNotFoundException; in the other branches a
                // missing handler makes startActivity throw to the caller.
                try {
                    this.context.startActivity(new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    // Some devices have no voice input settings screen; the tap then opens nothing.
                }
                break;
            case 4:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev")));
                break;
            case 5:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev")));
                break;
            default:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
