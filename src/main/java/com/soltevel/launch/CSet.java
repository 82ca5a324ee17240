package com.soltevel.launch;

/**
 * The list of tests of one set, fed by BLauncherConfig.launchSetListIntent with the same extras as
 * the home screen; its entries act as BLauncher's tiles do.
 */
public class CSet extends BLauncher {
}
