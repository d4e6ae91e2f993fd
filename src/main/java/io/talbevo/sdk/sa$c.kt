package io.talbevo.sdk
