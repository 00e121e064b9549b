package com.hb.practice;

public final class R {
}
