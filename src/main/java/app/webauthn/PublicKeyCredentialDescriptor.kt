/*
 * Data holder for a credential's type, ID bytes and transports; equals compares the ByteArray by
 * reference.
 */
package app.webauthn

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public data class PublicKeyCredentialDescriptor(
    public val type: String,
    public val id: ByteArray,
    public val transports: List<String>
)
