/*
 * Holds a user's name, ID bytes and display name; equals compares the ByteArray id by reference.
 */
package app.webauthn

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public data class PublicKeyCredentialUserEntity(
    public val name: String,
    public val id: ByteArray,
    public val displayName: String
)
