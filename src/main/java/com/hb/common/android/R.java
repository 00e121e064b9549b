package com.hb.common.android;

public final class R {
}
