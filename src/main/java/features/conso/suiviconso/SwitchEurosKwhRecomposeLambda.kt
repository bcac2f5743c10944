package features.conso.suiviconso
