/* Stand-in for the lighting script of the 3D cube page: the flat net of cuber.no3D.min.js is
 * drawn unshaded, so this only keeps the name that index.html loads. */
var Photon = {};
