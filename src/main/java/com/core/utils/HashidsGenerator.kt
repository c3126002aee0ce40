package com.core.utils

import org.hashids.Hashids

/**
 * Encodes numeric server ids as short hash ids and back (see BaseRepository.jsonServerHash).
 */
class HashidsGenerator(salt: String, minHashLength: Int, alphabet: String) :
    Hashids(salt, minHashLength, alphabet)
