/*
 * Holds seventeen static ComposableLambda wrappers, each built around a Function2 body such as a
 * title, a menu label or an icon, under its own fixed key. The fields are static finals, so each
 * wrapper is created once, when the class initializes. Callers then get the same lambda object on
 * every composition instead of allocating a new one. The text bodies come from fields of
 * OverlayMenuTexts, and the icon bodies come from INSTANCE singletons.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OverlaySettingsComposables {
    /**
     * Each wrapper passes false as the tracked flag, so it is a fixed, untracked instance. Its key
     * must stay unique among these fields so that Compose can tell the groups apart.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1940983355, false, UpdateDialogTitle.INSTANCE);
    /**
     * Several wrappers share OverlayMenuTexts as their source: ok, later, refresh, copy URL, open
     * in browser and settings.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2132791462, false, OverlayMenuTexts.okText);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1696620620, false, OverlayMenuTexts.laterText);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-211912663, false, CloseIconLambda.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1619284509, false, MoreVertIconLambda.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(946277319, false, BorderOuterIconLambda.INSTANCE);
    /**
     * The menu entries alternate, a text wrapper followed by its icon wrapper, in this order:
     * refresh, copy URL, open in browser and settings.
     */
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-2042492347, false, OverlayMenuTexts.refreshText);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-964249336, false, RefreshIconLambda.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(341948294, false, OverlayMenuTexts.copyUrlText);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1420191305, false, ContentCopyIconLambda.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1568578361, false, OverlayMenuTexts.openInBrowserText);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-490335350, false, OpenInNewIconLambda.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(815862280, false, OverlayMenuTexts.settingsText);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1894105291, false, SettingsIconLambda.INSTANCE);
    /**
     * The last three wrappers hold icons only (donate, GitHub, Telegram), with no matching text
     * field.
     */
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1104468533, false, DonateIconLambda.INSTANCE);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1476314974, false, GithubIconLambda.INSTANCE);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1247417539, false, TelegramIconLambda.INSTANCE);
}
