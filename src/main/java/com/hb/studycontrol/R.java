package com.hb.studycontrol;

public final class R {
}
