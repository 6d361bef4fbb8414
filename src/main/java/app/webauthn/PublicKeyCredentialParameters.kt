/*
 * Pairs a credential type with a numeric algorithm identifier stored as Long.
 */
package app.webauthn

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public data class PublicKeyCredentialParameters(
    public val type: String,
    public val alg: Long
)
