/*
 * Holds twenty composable lambda objects. Each is built once at class load from a fixed key and a
 * content body, so every caller reuses the same instance instead of a new lambda per composition.
 * The bodies come from LambdaSingletons slots and from the singleton objects of content classes,
 * such as GithubIconComposable, which draws the icon for lambda9. Each one is created with false
 * as the tracked argument.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The first argument is the key the composer uses for this lambda. For lambda9 that number,
     * 1663468446, is also the one GithubIconComposable passes to traceEventStart.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1213516111, false, LambdaSingletons.SLOT_0);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1523671084, false, SurfaceBackgroundContent.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(123198467, false, LambdaSingletons.SLOT_5);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-651638357, false, OverlaySettingsIconContent.instance);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-2036069292, false, MainTitleContent.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1028430304, false, AccessibilityStatusCard.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1569093195, false, DefaultAssistantCardContent.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-752448233, false, InactiveServiceCardContent.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1663468446, false, GithubIconComposable.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1434495253, false, DonateIconContent.instance);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1356504982, false, TelegramIconContent.instance);
    /**
     * lambda12 and lambda13 both take their body from SupportButtonLabel and differ only in the
     * constant they wrap: DONATE here and MAYBE_LATER on the next line.
     */
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(700274881, false, SupportButtonLabel.DONATE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1440564114, false, SupportButtonLabel.MAYBE_LATER);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1780549006, false, DonateIconLargeContent.instance);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1565719853, false, SupportTitleContent.instance);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1350890700, false, SupportTextContent.INSTANCE);
    /**
     * LambdaSingletons slots 1 to 4 fill the last four fields. Slots 0 and 5 are used above, and
     * slot 6 is used by ComposableSingletonsExtra.
     */
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1589417324, false, LambdaSingletons.SLOT_1);
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(812189335, false, LambdaSingletons.SLOT_2);
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-987258491, false, LambdaSingletons.SLOT_3);
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-411567620, false, LambdaSingletons.SLOT_4);
}
