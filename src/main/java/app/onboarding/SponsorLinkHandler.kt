package app.onboarding

import androidx.compose.ui.platform.UriHandler

// linkType 0 opens the PayPal page, any other value the GitHub Sponsors page
class SponsorLinkHandler(private var uriHandler: UriHandler, private val linkType: Int) : (String) -> Unit {

    /**
     * The passed string is ignored; only linkType, fixed at construction, picks the URL.
     */
    override fun invoke(value: String) {
        when (linkType) {
            0 -> uriHandler.openUri("https://paypal.me/ExampleDeveloper")
            else -> uriHandler.openUri("https://github.com/sponsors/example-developer")
        }
    }
}
