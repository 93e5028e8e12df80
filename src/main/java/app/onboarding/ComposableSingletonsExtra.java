/*
 * Holds one more shared composable lambda, built once at class load around LambdaSingletons.SLOT_6
 * with a fixed key.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsExtra {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2037879312, false, LambdaSingletons.SLOT_6);
}
