package app.onboarding

import androidx.compose.runtime.MutableState

// mode 0 sets the state to true, mode 1 stores the given text, other modes store the given flag
class QueryChangeHandler(private var isSearchActive : MutableState<*>, private val mode: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // This cast is unchecked, so a wrong value type shows up only when the state is read.
        val state = isSearchActive as MutableState<Any?>
        when (mode) {
            0 -> state.value = true
            // Throws if value is null or not a String.
            1 -> state.value = value as String
            2 -> state.value = value as Boolean
            else -> state.value = value as Boolean
        }
    }
}
