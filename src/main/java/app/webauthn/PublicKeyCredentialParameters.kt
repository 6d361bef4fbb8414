package app.webauthn

import m.c0_2

/**
 * alg is a COSE algorithm identifier, so negative values are normal.
 */
@c0_2(c0_2.a_2.LIBRARY)
public data class PublicKeyCredentialParameters(
    public val type: String,
    public val alg: Long
)
