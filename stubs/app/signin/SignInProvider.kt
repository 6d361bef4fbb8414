// Stand-in for the Google/Facebook sign-in services: it yields a local account token, the account
// named by the setting SIGNIN_ACCOUNT (environment or system property), else "guest-" and a new id.
package signin

import java.util.UUID

object SignInProvider {
    fun signIn(): String =
        System.getProperty("SIGNIN_ACCOUNT") ?: System.getenv("SIGNIN_ACCOUNT") ?: "guest-" + UUID.randomUUID()
}
