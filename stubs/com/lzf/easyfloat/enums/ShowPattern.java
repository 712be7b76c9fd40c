/*
 * Stand-in for EasyFloat's show pattern (outside code that no registry serves). ALL_TIME: the
 * float stays up in the foreground and the background, as a system overlay window.
 */
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    ALL_TIME
}
