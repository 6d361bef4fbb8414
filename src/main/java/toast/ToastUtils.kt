package toast

import app.util.HostContainer

object ToastUtils {
    @JvmStatic
    fun show(text: String) = HostContainer.showToast(text)
}
