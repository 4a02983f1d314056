/*
 * Subclasses GameActivity without adding members, so every behavior comes from that base class.
 */
package com.drarevo.oup;

import org.haxe.lime.GameActivity;

public class MainActivity extends GameActivity
{
}
