package com.qq.e.comm.managers;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
/* Only its presence is checked (PlatformClassPath) before the platform is initialised. */
public class GDTADManager {
}
