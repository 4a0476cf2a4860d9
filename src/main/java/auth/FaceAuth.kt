package auth

import config.ConfigFlags

/** Whether this app may offer the face features (the server's face switch). */
fun isFaceAuthorized(): Boolean = ConfigFlags.isFaceEnabled()
