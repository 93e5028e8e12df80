/*
 * Builds a table that turns an ActionType constant into a small case number for switch statements.
 * Index the array with the constant's ordinal and it yields 1 to 19, or 0 for a slot left unset.
 * The table is filled once, when the class is first loaded, and is shared through a public static
 * field.
 */
package app.onboarding;

import com.valrabex.circletosearch.data.ActionType;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$valrabex$circletosearch$data$ActionType;

    static {
        // Sized from the live enum, so every ordinal has a slot; slots start at 0, which matches
        // none of the assigned case numbers.
        int[] iArr = new int[ActionType.values().length];
        // Each write is guarded on its own. If a constant is absent from the ActionType loaded at
        // run time, the NoSuchFieldError is swallowed, that one entry stays 0, and the other
        // entries are still filled.
        try {
            iArr[ActionType.SCREENSHOT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionType.FLASHLIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActionType.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ActionType.BACK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ActionType.RECENTS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ActionType.LOCK_SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ActionType.OPEN_NOTIFICATIONS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ActionType.OPEN_QUICK_SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[ActionType.OPEN_APP.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[ActionType.CTS_LENS.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[ActionType.CTS_MULTI.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[ActionType.SPLIT_SCREEN.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[ActionType.SCROLL_TOP.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[ActionType.SCROLL_BOTTOM.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[ActionType.SCREEN_OFF.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[ActionType.TOGGLE_AUTO_ROTATE.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[ActionType.MEDIA_PLAY_PAUSE.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr[ActionType.MEDIA_NEXT.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr[ActionType.MEDIA_PREVIOUS.ordinal()] = 19;
        } catch (NoSuchFieldError unused19) {
        }
        // Assigned after all the guarded writes. For example, the slot at SCREENSHOT.ordinal()
        // holds 1 and the slot at MEDIA_PREVIOUS.ordinal() holds 19.
        $SwitchMap$com$valrabex$circletosearch$data$ActionType = iArr;
    }
}
