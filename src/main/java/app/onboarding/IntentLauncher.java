package app.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * Opens an external screen, picked by kind. Kinds 0, 4 and 5 open the same Github page. Kind 1 and
 * the default open the Telegram channel. Kind 2 opens the accessibility settings, and kind 3 opens
 * the voice input settings.
 */
public final class IntentLauncher implements Function0 {
    public final int kind;
    public final Context context;

    public IntentLauncher(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev"));
                // The intent has no NEW_TASK flag, so the context must be an Activity. A plain
                // Context would throw here. No app that can handle the intent also throws.
                context.startActivity(intent);
                break;
            case 1:
                Context context2 = this.context;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                context2.startActivity(intent2);
                break;
            case 2:
                Context context3 = this.context;
                Intent intent3 = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                context3.startActivity(intent3);
                break;
            case 3:
                Context context4 = this.context;
                Intent intent4 = new Intent("android.settings.VOICE_INPUT_SETTINGS");
                try {
                    context4.startActivity(intent4);
                } catch (ActivityNotFoundException e) {
                    // Some devices have no voice input settings screen; the tap then opens nothing.
                }
                break;
            case 4:
                Context context5 = this.context;
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev"));
                context5.startActivity(intent5);
                break;
            case 5:
                Context context6 = this.context;
                Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev"));
                context6.startActivity(intent6);
                break;
            default:
                Context context7 = this.context;
                Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                context7.startActivity(intent7);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
