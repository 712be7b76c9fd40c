/*
 * Stand-in for EasyFloat's side pattern (outside code that no registry serves). DEFAULT: after a
 * drag the float stays where it was released, without snapping to an edge.
 */
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
