package com.telmemex.universal;

// This class triggers compile-time inclusion of data binding artifacts used by external libraries.
public class DataBindingTriggerClass {
}
