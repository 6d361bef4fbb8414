/*
 * Holds a relying party's display name and identifier for credential requests.
 */
package app.webauthn

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public data class PublicKeyCredentialRpEntity(
    public val name: String,
    public val id: String
)
