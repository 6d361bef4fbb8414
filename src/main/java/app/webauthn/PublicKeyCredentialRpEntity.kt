package app.webauthn

import m.c0_2

/**
 * Plain holder. Equality and hashCode cover both name and id.
 */
@c0_2(c0_2.a_2.LIBRARY)
public data class PublicKeyCredentialRpEntity(
    public val name: String,
    public val id: String
)
