package app.player

/** The video player of the guide videos (player.VodPlayer) under the name the homework mode imports. */
typealias VodPlayer = player.VodPlayer
