package ai.melrorex.android.activities.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import b.BaseActivity
import b.ProxyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeeplinkProxyActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun putDeeplinkUrl(intent: Intent, uri: Uri) {
            val path = uri.path.orEmpty()
            // An empty path puts no extra at all.
            if (path.isNotEmpty()) {
                intent.putExtra(
                    "DEEPLINK_URL",
                    "ayatai://${path.removePrefix("/")}".let { tansformedUrl ->
                        uri.encodedQuery?.let { query ->
                            "$tansformedUrl?$query"
                        } ?: tansformedUrl
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ProxyContent(this)
        }
    }

}
