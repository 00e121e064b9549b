package com.hb.update;

public final class R {
}
