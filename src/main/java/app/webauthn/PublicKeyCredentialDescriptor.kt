package app.webauthn

import m.c0_2

/**
 * Data-class equals and hashCode compare id by reference, because ByteArray has no content
 * equality, so two descriptors holding equal bytes are not equal.
 */
@c0_2(c0_2.a_2.LIBRARY)
public data class PublicKeyCredentialDescriptor(
    public val type: String,
    public val id: ByteArray,
    public val transports: List<String>
)
