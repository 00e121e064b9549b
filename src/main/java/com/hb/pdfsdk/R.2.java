package com.hb.pdfsdk;

public final class R {}
