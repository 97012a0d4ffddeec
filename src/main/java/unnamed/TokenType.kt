package unnamed

/** The catalogue store's name for the kind of the next JSON token. */
typealias TokenType = TokenKind
