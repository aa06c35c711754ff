/* Stand-in for libyyshellv2, the packer's shell library that GarvaToApp loads in its static block: the app declares no native methods from it, so it holds none. */
