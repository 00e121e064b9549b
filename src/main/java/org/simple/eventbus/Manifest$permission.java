package org.simple.eventbus;
