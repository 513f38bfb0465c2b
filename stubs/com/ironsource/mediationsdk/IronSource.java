// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): compile-only, declares just what this project calls.

package com.ironsource.mediationsdk;

public class IronSource {
}
