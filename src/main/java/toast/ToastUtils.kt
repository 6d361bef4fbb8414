package toast

import android.widget.Toast
import com.cydarex.cydarex.MyApplication

object ToastUtils {
    @JvmStatic
    fun show(text: String) {
        Toast.makeText(MyApplication.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show()
    }
}
