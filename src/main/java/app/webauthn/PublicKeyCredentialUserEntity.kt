package app.webauthn

import m.c0_2

/**
 * Data-class equality compares id by array reference, not by its bytes.
 */
@c0_2(c0_2.a_2.LIBRARY)
public data class PublicKeyCredentialUserEntity(
    public val name: String,
    public val id: ByteArray,
    public val displayName: String
)
